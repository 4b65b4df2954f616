/*
 * Lists four difficulty levels, from EASY to ENDLESS, in declaration order.
 */
package switchs.lamp.util;

public enum Difficulty {
	EASY, 
	MEDIUM, 
	HARD, 
	ENDLESS
}
