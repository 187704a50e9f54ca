/*
 * A one-shot gate over a flag that starts unset, with two modes chosen by the constructor. Mode 0
 * calls its LatchOwner's onRelease, and mode 1 counts down the CoroutineLatchOwner's pending
 * count. tryRelease acts only for the caller that claims the flag, so any later call returns false
 * without effect.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LatchGate {
   public final Flag flag;
   public final Object owner;
   public final int mode;

   public LatchGate(LatchOwner owner) {
      this.mode = 0;
      this.owner = owner;
      this.flag = FlagFactory.createFlag(false);
   }

   public LatchGate(CoroutineLatchOwner owner) {
      this.mode = 1;
      this.owner = owner;
      this.flag = FlagFactory.createFlag(false);
   }

   public final boolean isReady() {
      switch (this.mode) {
         case 0:
            return this.flag.isSet();
         default:
            return this.flag.isSet();
      }
   }

   public final boolean tryRelease() {
      boolean released = true;
      switch (this.mode) {
         case 0:
            if (this.flag.tryClaim()) {
               ((LatchOwner) this.owner).onRelease(null);
            } else {
               released = false;
            }
            return released;
         default:
            if (this.flag.tryClaim()) {
               CoroutineLatchOwner latchOwner = (CoroutineLatchOwner) this.owner;
               synchronized (latchOwner.lock) {
                  // Under the owner's lock, the release that brings pending to zero launches a
                  // ReleaseTask job in the owner's scope, unless the owner is closed.
                  if (--latchOwner.pending == 0 && !latchOwner.closed) {
                     latchOwner.job = CoroutineLauncher.launch(latchOwner.scope, null, null, new ReleaseTask(latchOwner, null, 21), 3);
                  }
               }
            } else {
               released = false;
            }
            return released;
      }
   }
}
