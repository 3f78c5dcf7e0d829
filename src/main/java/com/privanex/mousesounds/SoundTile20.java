/*
 * Plays the activity's sound numbered one above the tile on each touch-down, and claims every
 * touch that lands on its area.
 */
package com.privanex.mousesounds;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SoundTile20 extends AnimatedSprite
{
  /**
   * sfx21 is read on each touch, so it only has to be loaded before the first touch-down, not
   * before this tile is built.
   */
  private MainActivity activity;

  /**
   * Plays sfx21 when touched down; move and up events are ignored.
   */
  SoundTile20(MainActivity mainActivity, float x, float y, float width, float height, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, width, height, textureRegion, vertexBufferObjectManager);
    this.activity = mainActivity;
  }

  @Override
  public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY)
  {
    if (touchEvent.isActionDown())
      this.activity.sfx21.play();
    // Move and up events are claimed too, although they play nothing.
    return true;
  }
}
