/*
 * A resource transformation that returns the given resource unchanged, shared through INSTANCE,
 * and adds nothing to the disk cache key.
 */
package app.decode;

import com.bumptech.glide.f_2;

import image.cache.ResourceTransformer;

import resource.LoadedResource;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformer{
	public static final IdentityTransformation INSTANCE = new IdentityTransformation();

	@Override
   public final LoadedResource transform(f_2 ctx, LoadedResource iv, int oht, int owd){
      return iv;
   } 
	
	@Override public void updateDiskCacheKey(MessageDigest key){

   }
}
