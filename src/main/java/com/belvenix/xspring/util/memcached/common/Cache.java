/*
 * Holds the settings for a memcached connection pool: servers with weights, pool sizes, idle and
 * busy limits, the maintenance interval and two socket timeouts. CacheManager.getInstance takes
 * one, as the tests show; numeric fields left unset stay 0.
 */
package com.belvenix.xspring.util.memcached.common;

/**
 * 缓存连接池参数
 */
public class Cache {

	/**
	 * Each entry is host:port; the tests pass a single loopback server.
	 */
	private String[] servers;    //服务器地址,如127.0.0.1:11211
	/**
	 * The tests give one weight per server, in the same order as servers.
	 */
	private Integer[] weights;   //各服务器的权重
	private int maxConn;         //最大连接数
	private int minConn;         //最小连接数
	private int initConn;        //初始连接数
	private int maxIdle;         //最大空闲时间
	/**
	 * The tests leave this and maintSleep at 0.
	 */
	private long maxBusyTime;    //最长占用时间
	private long maintSleep;     //维护线程休眠时间
	/**
	 * The tests use 3000 here and 1000 for the connect timeout.
	 */
	private int socketTo;        //读取超时
	private int socketConnTo;    //连接超时

	public String[] getServers() {
		return servers;
	}

	public void setServers(String[] servers) {
		this.servers = servers;
	}

	public Integer[] getWeights() {
		return weights;
	}

	public void setWeights(Integer[] weights) {
		this.weights = weights;
	}

	public int getMaxConn() {
		return maxConn;
	}

	public void setMaxConn(int maxConn) {
		this.maxConn = maxConn;
	}

	public int getMinConn() {
		return minConn;
	}

	public void setMinConn(int minConn) {
		this.minConn = minConn;
	}

	public int getInitConn() {
		return initConn;
	}

	public void setInitConn(int initConn) {
		this.initConn = initConn;
	}

	public int getMaxIdle() {
		return maxIdle;
	}

	public void setMaxIdle(int maxIdle) {
		this.maxIdle = maxIdle;
	}

	public long getMaxBusyTime() {
		return maxBusyTime;
	}

	public void setMaxBusyTime(long maxBusyTime) {
		this.maxBusyTime = maxBusyTime;
	}

	public long getMaintSleep() {
		return maintSleep;
	}

	public void setMaintSleep(long maintSleep) {
		this.maintSleep = maintSleep;
	}

	public int getSocketTo() {
		return socketTo;
	}

	public void setSocketTo(int socketTo) {
		this.socketTo = socketTo;
	}

	public int getSocketConnTo() {
		return socketConnTo;
	}

	public void setSocketConnTo(int socketConnTo) {
		this.socketConnTo = socketConnTo;
	}

}
