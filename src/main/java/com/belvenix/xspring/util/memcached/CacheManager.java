/*
 * Singleton that configures the shared memcached SockIOPool once from a Cache settings object and
 * wraps basic cache calls over it, opening a new MemCachedClient for each call. Failures are
 * caught, logged and reported as false, null or 0 rather than thrown. setTime, getTime and
 * isEffective store a long under a key and compare it with System.currentTimeMillis.
 */
package com.belvenix.xspring.util.memcached;

import com.alisoft.xplatform.asf.cache.memcached.client.MemCachedClient;
import com.alisoft.xplatform.asf.cache.memcached.client.SockIOPool;
import com.belvenix.xspring.util.Util;
import com.belvenix.xspring.util.em.SystemEnum;
import com.belvenix.xspring.util.memcached.common.Cache;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CacheManager extends Util{
	/**
	 * 缓存管理器
	 */
	private static CacheManager manager = null;
	
	
	/**
	 * 缓存连接池初始化
	 * @param cache
	 */
	public static synchronized CacheManager getInstance(Cache cache){
		// Lazy init, synchronized so the manager and its pool are built once. Once a manager
		// exists, the cache passed on later calls is ignored.
		if(manager==null){
			manager= new CacheManager(cache);
		}
		return manager;
	}
	
	
	/**
	 * 初始化
	 * @param cache
	 */
	private CacheManager(Cache cache){
	     init(cache);
	}
	
	
	
	/**
	 * 连接池初始化
	 * @param cache
	 */
	private void init(Cache cache){
		 // The pool comes from SockIOPool.getInstance(), and initialize() runs only after every
		 // setter, so it starts with these settings.
		 SockIOPool pool = SockIOPool.getInstance();
		 String[] servers=cache.getServers();
		 Integer[] weights=cache.getWeights();
	     pool.setServers(servers);
	     pool.setMaxConn(cache.getMaxConn());
	     pool.setMinConn(cache.getMinConn());
	     pool.setInitConn(cache.getInitConn());
	     pool.setMaxIdle(cache.getMaxIdle());
	     pool.setMaxBusyTime(cache.getMaxBusyTime());
	     pool.setMaintSleep(cache.getMaintSleep());
	     pool.setNagle(false);
	     pool.setAliveCheck(false);
	     pool.setWeights(weights);
	     pool.setSocketTO(cache.getSocketTo());
	     pool.setSocketConnectTO(cache.getSocketConnTo());
		 pool.initialize();
	}
	
	
	
	/**
	 * 获取缓存客户端
	 */
	private MemCachedClient getClient(){
		return new MemCachedClient();
	}
	
	/**
	 * 写入缓存,已存在的key先删除
	 * @param key
	 * @param object
	 */
	public boolean set(String key,Object object) {
		boolean result = false;
		try{
			// An existing key is deleted first, so one set can take three round trips: exists,
			// delete, set.
			if(exists(key)){
				this.remove(key);
			}
			result = getClient().set(key,object);
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
		}
		return result;
	}
	
	/**
	 * 批量设置
	 * @param mobjects
	 */
	public boolean set(Map<String,Object> mobjects) {
		boolean result = true;
		try{
			// Keys follow the map's iteration order. The loop stops at the first false and leaves
			// earlier entries written. An empty map returns true.
			Set<String> keys=mobjects.keySet();
			Iterator<String> iterator=keys.iterator();
			String skey;
			while(iterator.hasNext()){
				skey=iterator.next();
				result = this.set(skey, mobjects.get(skey));
				if(!result){
					break;
				}
			}
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
			return false;
		}
		return result;
	}
	
	public Object get(String key) {
		Object object;
		try{
			// Absent keys return null without a get, at the cost of an extra exists round trip.
			if(!this.exists(key)){
				return null;
			}
			object = getClient().get(key);
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
			return null;
		}
		return object;
	}
	
	public boolean add(String key,Object value){
		boolean result = false;
		try{
			// No exists check here; memcached add stores only when the key is absent, so an
			// existing key gives false.
			result = getClient().add(key, value);
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
		}
		return result;
	}
	
	
	public boolean exists(String key) {
		boolean result = false;
		try{
			result = getClient().keyExists(key);
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
		}
		return result;
	}
	
	public boolean remove(String key) {
		boolean result = false;
		try{
			result = getClient().delete(key);
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
		}
		return result;
	}
	
	public boolean setTime(String stamp,long expriyTime){
		boolean result = false;
		try{
			// The long is boxed and stored through set(String, Object), so an existing stamp is
			// deleted and replaced.
			result = set(stamp,expriyTime);
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
		}
		return result;
	}
	
	public long getTime(String stamp){
		long result = 0;
		try{
			if(!this.exists(stamp)){
				return 0;
			}
			// Any stored value whose toString parses as a long is accepted; other values are
			// logged and give 0.
			result = Long.parseLong(this.get(stamp).toString());
		}catch(Exception ex){
			log.error(SystemEnum.ERROR.getValue()+":"+ex.getMessage());
			return 0;
		}
		return result;
	}
	
	/**
	 * 当前时间是否已超过缓存中记录的时间加上expriyTime
	 * @param stampKey
	 * @param expriyTime
	 */
	public boolean isEffective(String stampKey,long expriyTime){
		// A missing stamp reads as 0, so prvTiming is just expriyTime. Example: with 1000 stored
		// and expriyTime 500, now 1600 gives true and now 1500 gives false.
		long prvTiming = this.getTime(stampKey)+expriyTime;
		long nowTiming = System.currentTimeMillis();
		if(nowTiming>prvTiming){
			return true;
		}else{
			return false;
		}
	}
}
