// Stands in for the game's recipe input.
package net.minecraft;

public interface class_9695 {}
