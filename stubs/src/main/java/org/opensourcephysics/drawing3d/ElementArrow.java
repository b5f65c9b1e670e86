/*
 * Stand-in for the 3D renderer's arrow: it draws nothing (see Element).
 */
package org.opensourcephysics.drawing3d;

public class ElementArrow extends Element {
}
