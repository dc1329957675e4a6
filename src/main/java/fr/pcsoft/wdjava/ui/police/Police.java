package fr.pcsoft.wdjava.ui.police;

/**
 * Une police que porte un style.
 *
 * @see PoliceDefinition
 */
public abstract class Police {
}
