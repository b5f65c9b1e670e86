/*
 * Stand-in for the 3D renderer's segment: it draws nothing (see Element).
 */
package org.opensourcephysics.drawing3d;

public class ElementSegment extends Element {
}
