/*
 * Event carrying a game category id, stored as the string passed to its constructor.
 */
package com.quasanex.app.huov7.model;

/**
 * 游戏分类选项
 * 
 */

public class GameTypeSelectEvent {

	
	public String typeid;

	public GameTypeSelectEvent(String type) {
		this.typeid = type;
	}
	
}
