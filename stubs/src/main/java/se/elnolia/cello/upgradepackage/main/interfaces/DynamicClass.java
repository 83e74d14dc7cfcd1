// Stand-in for the node's upgrade package control (cello.upgradepackage): a class loaded by name and
// started/stopped by the node.
package se.elnolia.cello.upgradepackage.main.interfaces;

public interface DynamicClass {

   void init();

   void terminate();
}
