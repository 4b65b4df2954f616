/*
 * Holds one mutable integer status, set when the object is created.
 */
package switchs.lamp.models;

public class BoxObj {
	public int status;
	public BoxObj(int status) {
		this.status = status; 
	}
}
