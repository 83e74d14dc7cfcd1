// Stand-in for the platform interface se.elnolia.crbs.cat.mao.interfaces.AutoIntegrationStartStateMachine: starts the auto-integration state machine.
package se.elnolia.crbs.cat.mao.interfaces;

public interface AutoIntegrationStartStateMachine {

    void startStateMachine();
}
