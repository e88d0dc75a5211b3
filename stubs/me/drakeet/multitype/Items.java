/*
 * Stand-in for MultiType 2.x (the served 3.x has another API): the list a MultiTypeAdapter shows.
 */
package me.drakeet.multitype;

import java.util.ArrayList;

public class Items extends ArrayList<Object> {
}
