/*
 * Event carrying the int position passed to its constructor in a public field.
 */
package com.quasanex.app.huov7.model;

/**
 * 游戏排行选项
 * 
 */

public class SortEvent {

	
	public int pos;

	public SortEvent(int pos) {
		this.pos = pos;
	}
	
}
