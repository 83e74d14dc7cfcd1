// Stand-in for the platform interface se.elnolia.cello.session.ServiceSubscriber: marks an object
// that subscribes to node session services. The node stand-in has no session service to call it.
package se.elnolia.cello.session;

public interface ServiceSubscriber {
}
