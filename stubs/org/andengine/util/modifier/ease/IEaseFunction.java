// Stand-in for AndEngine's IEaseFunction: the game only holds one, so it has no members here.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
}
