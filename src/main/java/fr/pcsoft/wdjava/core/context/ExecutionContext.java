package fr.pcsoft.wdjava.core.context;

/**
 * Le contexte d'une exécution, que donne son ExecutionState.
 */
public interface ExecutionContext {
}
