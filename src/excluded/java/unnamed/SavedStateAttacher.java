/*
 * Registers a saved-state provider in a StateRegistry under a key and tracks whether it is
 * attached, detaching from the lifecycle on ON_DESTROY.
 */
package unnamed;

public final class SavedStateAttacher implements StateEventObserver, AutoCloseable{
   public final String key;
   public final SavedStateHolder savedStateProvider;
   public boolean attached;

   public SavedStateAttacher(String key, SavedStateHolder savedStateProvider){
      this.key = key;
      this.savedStateProvider = savedStateProvider;
   }

   @Override
   public final void onStateChanged(LifecycleOwnerHandle owner, LifecycleEventType event){
      // Destruction clears the flag, so attachTo may be called again, and the observer removes
      // itself from the lifecycle.
      if(event == LifecycleEventType.ON_DESTROY){
         this.attached = false;
         owner.getLifecycle().removeObserver(this);
      }
   }

   public final void attachTo(StateRegistry registry, LifecycleHandle lifecycle){
      Intrinsics.checkNotNullParameter(registry, "registry");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      // A second attachTo before ON_DESTROY throws; the flag is set before the observer is added
      // and the provider registered.
      if(this.attached){
         throw new IllegalStateException("Already attached to lifecycleOwner");
      }else{
         this.attached = true;
         lifecycle.addObserver(this);
         StateProvider provider = (StateProvider)savedStateProvider.handle.provider;
         registry.registerProvider(key, provider);
      }
   }

   @Override
   public final void close(){
   }
}
