/*
 * Static helpers around org.json that build one-key objects and one-element arrays, parse strings
 * and read or drop keys. Each method catches JSONException itself: most log it via the inherited
 * log and return null, while getBySource prints to standard output instead.
 */
package com.belvenix.xspring.util.json;

import com.belvenix.xspring.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectUtil extends Util {

	/**
	 * 生成JSON对象
	 */
	private static JSONObject getObject() {
		return new JSONObject();
	}
	
	/**
	 * JSON value值写入
	 * @param key
	 * @param value
	 */
	public static JSONObject put(String key, Object value) {
		try {
			// A fresh object is made per call, so put("a", 1) returns {"a":1} and nothing else.
			return JsonObjectUtil.getObject().put(key, value);
		} catch (JSONException e) {
			log.error(new StringBuilder("[put]生成JSON对象错误").append(e.getMessage()).toString());
			return null;
		}
	}
	
	/**
	 * JSON value值获取
	 * @param json
	 * @param key
	 */
	public static String get(JSONObject json,String key) {
		String value=null;
		try {
			// An absent key makes org.json's get throw JSONException, so it ends in the catch and
			// yields null.
			if(json.get(key)==null){
				return null;
			}
			value = json.get(key).toString();
		} catch (JSONException e) {
			log.error(new StringBuilder("[get]获取JSON值错误").append(e.getMessage()).toString());
			return null;
		}
		return value;
	}
	
	
	/**
	 * JSON 值删除
	 * @param json
	 * @param key
	 */
	public static void remove(JSONObject json,String key) {
		try {
			if(json!=null){
				// A missing key throws here, which makes remove a logged no-op.
				Object value=json.get(key);
				if(value!=null){
					json.remove(key);
				}
			}
		} catch (JSONException e) {
			log.error(new StringBuilder("[remove]删除JSON值错误").append(e.getMessage()).toString());
		}
	}
	
	
	/**
	 * 返回一个JSON对象
	 * @param source
	 */
	public static JSONObject getBySource(String source){
		JSONObject objJson=null;
		try {
			objJson=new JSONObject(source);
		} catch (JSONException e) {
			System.out.println(e.getMessage());
		}
		return objJson;
	}
	
	/**
	 * 生成JSON串获取JSONd对象中,指定key值
	 * @param source
	 * @param key
	 */
	public static Object getByKey(String source,String key){
		Object result;
		try {
			// Unparsable source returns null before any key lookup.
			JSONObject  objJson=JsonObjectUtil.getBySource(source);
			if(objJson==null){
				return null;
			}
			result=objJson.get(key);
		} catch (JSONException e) {
			log.error(new StringBuilder("[put]生成JSON对象错误").append(e.getMessage()).toString());
			return null;
		}
		return result;
	}
	
	/**
	 * 生成数组
	 */
	public static JSONArray getArray(){
		return new JSONArray();
	}
	
	/**
	 * 构建数组
	 * @param value
	 */
	public static JSONArray getArray(Object value){
		// A new array holding value as its only element.
		return JsonObjectUtil.getArray().put(value);
	}
	
}
