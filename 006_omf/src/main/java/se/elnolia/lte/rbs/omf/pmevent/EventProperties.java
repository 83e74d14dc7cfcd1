package se.elnolia.lte.rbs.omf.pmevent;

/**
 * One PM event of the table in OmfPmEvents: its name, its event id and whether it is supported.
 */
public class EventProperties {

    public final String name;

    public final int id;

    public final boolean supported;

    public EventProperties(final String name, final int id, final boolean supported) {
        this.name = name;
        this.id = id;
        this.supported = supported;
    }
}
