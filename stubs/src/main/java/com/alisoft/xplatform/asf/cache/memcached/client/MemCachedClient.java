/*
 * Stand-in for the memcached client com.alisoft.xplatform.asf.cache.memcached.client, which no
 * registry here serves. The work is handed on to com.whalin:Memcached-Java-Client, which speaks
 * the memcached protocol over the pool set up through SockIOPool.
 */
package com.alisoft.xplatform.asf.cache.memcached.client;

/**
 * A client over the default pool: set, get, add, delete and keyExists come from the whalin
 * client.
 */
public class MemCachedClient extends com.whalin.MemCached.MemCachedClient {
}
