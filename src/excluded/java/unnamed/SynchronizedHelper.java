/*
 * Does compare-and-set and swap on a future's three fields a, b and c by locking on the future
 * itself. Each check and write happens as one step with respect to other code that synchronizes on
 * the same future. The swap methods w and v install a tombstone and hand back the previous value.
 * L and M write a Waiter's fields directly.
 */
package unnamed;

/**
 * {@link AtomicHelper} implementation using synchronized access to fields.
 */
public final class SynchronizedHelper extends AtomicHelper {
  @Override
  public final boolean k(AbstractFuture future, Listener expected, Listener update) {
    synchronized (future) {
      // The check uses reference identity, not equals, so an equal but distinct Listener counts as
      // a mismatch.
      if (future.b != expected) {
        return false;
      }
      future.b = update;
      return true;
    }
  }

  @Override
  public final boolean m(AbstractFuture future, Waiter expected, Waiter update) {
    synchronized (future) {
      if (future.c != expected) {
        return false;
      }
      future.c = update;
      return true;
    }
  }

  @Override
  public final Waiter w(AbstractFuture future) {
    // The tombstone is only written when it is not already present, so a second call returns the
    // tombstone itself.
    Waiter tombstone = Waiter.c;
    synchronized (future) {
      Waiter waiters = future.c;
      if (waiters != tombstone) {
        future.c = tombstone;
      }
      return waiters;
    }
  }

  @Override
  public final Listener v(AbstractFuture future) {
    Listener tombstone = Listener.d;
    synchronized (future) {
      Listener listeners = future.b;
      if (listeners != tombstone) {
        future.b = tombstone;
      }
      return listeners;
    }
  }

  /**
   * A plain write with no lock, unlike the compare-and-set methods above.
   */
  @Override
  public final void L(Waiter waiter, Waiter next) {
    waiter.b = next;
  }

  @Override
  public final void M(Waiter waiter, Thread thread) {
    waiter.a = thread;
  }

  @Override
  public final boolean l(AbstractFuture future, Object expected, Object update) {
    synchronized (future) {
      if (future.a != expected) {
        return false;
      }
      future.a = update;
      return true;
    }
  }
}
