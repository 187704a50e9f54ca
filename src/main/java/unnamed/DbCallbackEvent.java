/*
 * Enumerates five callback events: configure, create, upgrade, downgrade and open.
 */
package unnamed;

public enum DbCallbackEvent {
    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN
}
