/*
 * Customer sprite that slides along the x axis: moveIn runs it from x -200 to 400 in one second
 * and moveOut from 400 to 800, both using modifiers built once per customer.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Customer extends Sprite {
    MoveXModifier moveIn = new MoveXModifier(1, -200, 400);
    MoveXModifier moveOut = new MoveXModifier(1, 400, 800);

	public Customer(float pX, float pY, ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) 
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
	
	public void moveIn()
	{
		registerEntityModifier(moveIn);
        // reset restarts the reused modifier so it plays again after an earlier run has finished.
        moveIn.reset();
	}
	
	public void moveOut()
	{
		registerEntityModifier(moveOut);
        moveOut.reset();
	}
	
	  
    
}
