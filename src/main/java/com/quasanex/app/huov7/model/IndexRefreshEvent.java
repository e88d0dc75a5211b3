/*
 * Field-less event for refreshing the home page; an instance carries no data beyond its type.
 */
package com.quasanex.app.huov7.model;

/**
 * 刷新首页
 * 
 */

public class IndexRefreshEvent {

	
	public IndexRefreshEvent() {
		
	}
	
}
