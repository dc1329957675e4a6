package fr.pcsoft.wdjava.core.parcours;

/**
 * Le parcours d'un élément (POUR TOUT) que l'élément crée pour la variable qui en reçoit chaque valeur.
 */
public interface IWDParcours {
}
