// Stand-in for the node access library's (NEAL) handle of a CM notification subscription.
package se.elnolia.cello.neal.cm;

public interface CmSubscription {
}
