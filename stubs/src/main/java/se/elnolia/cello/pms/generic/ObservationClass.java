// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): an MO class and the counters a performance monitoring observes
// on it (public fields, as the PMS IDL structure has them).
package se.elnolia.cello.pms.generic;

public class ObservationClass {

    public String object_class_name;
    public String[] class_attribute_list;

    public ObservationClass(final String objectClassName, final String[] classAttributeList) {
        this.object_class_name = objectClassName;
        this.class_attribute_list = classAttributeList;
    }
}
