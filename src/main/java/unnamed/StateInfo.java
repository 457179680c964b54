/*
 * A named state; ProjectSettings.getStateByID matches ID ignoring case.
 */
package unnamed;

public class StateInfo {
	public String ID;
}
