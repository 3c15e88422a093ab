// Stands in for the game's client play packet listener.
package net.minecraft;

public interface class_2602 {}
