/*
 * Stand-in for the 3D renderer's sphere: it draws nothing (see Element).
 */
package org.opensourcephysics.drawing3d;

public class ElementSphere extends Element {
}
