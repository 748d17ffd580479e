/*
 * Stand-in for the memcached client com.alisoft.xplatform.asf.cache.memcached.client, which no
 * registry here serves. Each call is forwarded to the default pool of
 * com.whalin:Memcached-Java-Client, which MemCachedClient uses.
 */
package com.alisoft.xplatform.asf.cache.memcached.client;

/**
 * The default connection pool, with only the members that CacheManager calls.
 */
public class SockIOPool {

	private static final SockIOPool INSTANCE = new SockIOPool();

	private final com.whalin.MemCached.SockIOPool pool = com.whalin.MemCached.SockIOPool.getInstance();

	private SockIOPool() {
	}

	public static SockIOPool getInstance() {
		return INSTANCE;
	}

	public void setServers(String[] servers) {
		pool.setServers(servers);
	}

	public void setWeights(Integer[] weights) {
		pool.setWeights(weights);
	}

	public void setMaxConn(int maxConn) {
		pool.setMaxConn(maxConn);
	}

	public void setMinConn(int minConn) {
		pool.setMinConn(minConn);
	}

	public void setInitConn(int initConn) {
		pool.setInitConn(initConn);
	}

	public void setMaxIdle(int maxIdle) {
		pool.setMaxIdle(maxIdle);
	}

	public void setMaxBusyTime(long maxBusyTime) {
		pool.setMaxBusyTime(maxBusyTime);
	}

	public void setMaintSleep(long maintSleep) {
		pool.setMaintSleep(maintSleep);
	}

	public void setNagle(boolean nagle) {
		pool.setNagle(nagle);
	}

	public void setAliveCheck(boolean aliveCheck) {
		pool.setAliveCheck(aliveCheck);
	}

	public void setSocketTO(int socketTO) {
		pool.setSocketTO(socketTO);
	}

	public void setSocketConnectTO(int socketConnectTO) {
		pool.setSocketConnectTO(socketConnectTO);
	}

	public void initialize() {
		pool.initialize();
	}
}
