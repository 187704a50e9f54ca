/*
 * Tracks one set of surfaces and the output handles built on them, with one lock guarding the
 * shared state. The constructor gives each source key an empty slot. start creates a handle for
 * each filled slot. stop and close take the handles out under the lock and close them after
 * releasing it. pushSurfaces gathers, group by group from the config, the surface for each output
 * and passes the result to the controller from the provider. Once close has run, start throws and
 * later close calls return at once.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.Collections;

public final class CaptureSession implements AutoCloseable {
  public final SessionConfig config;

  /**
   * Set by close and never reset; start checks it to refuse reuse.
   */
  public boolean closed;

  public final OutputFactory outputFactory;

  /**
   * Maps each surface to the handle start created for it; stop and close empty it.
   */
  public final LinkedHashMap outputs;

  /**
   * Guards closed, started, surfaces and outputs; closing handles and the controller call run
   * after it is released.
   */
  public final Object lock;

  public final SurfaceSupplier provider;

  /**
   * Source key to Surface; every slot starts as null.
   */
  public final LinkedHashMap surfaces;

  public boolean started;

  public final Map sources;

  public CaptureSession(SessionConfig config, SurfaceProvider provider, OutputFactory outputFactory, Map sources) {
    super();
    this.config = config;
    this.provider = provider;
    this.outputFactory = outputFactory;
    this.sources = sources;
    this.lock = new Object();
    LinkedHashMap surfaceMap = new LinkedHashMap<>();
    // Each source gets one slot, in the source map's iteration order; getClass on a null source
    // value throws NullPointerException here.
    for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
      Object key = entry.getKey();
      ((SurfaceSource) entry.getValue()).getClass();
      surfaceMap.put(key, null);
    }

    this.surfaces = surfaceMap;
    this.outputs = new LinkedHashMap<>();
    this.started = true;
  }

  public final void pushSurfaces() {
    Map surfaceMap;
    synchronized (lock) {
      surfaceMap = new LinkedHashMap<>();
      groups: for (OutputGroup group : (List<OutputGroup>) config.groups) {
        ArrayList items = group.items;
        int size = items.size();
        int index = 0;
        while (true) {
          if (index >= size) {
            continue groups;
          }
          Object item = items.get(index);
          index++;
          Output output = (Output) item;
          // A fresh SurfaceKey is built for each lookup, so matching depends on SurfaceKey's
          // equals and hashCode.
          Surface surface = (Surface) surfaces.get(new SurfaceKey(output.id));
          if (surface == null) {
            // A missing surface only matters for a group without a fallback.
            if (group.fallback == null) {
              // Example: group A has two outputs with surfaces, and group B has no fallback and
              // lacks one surface; the whole result becomes empty. If B had a fallback, A's two
              // entries would be pushed.
              surfaceMap = Collections.emptyMap();
              break;
            }
          } else {
            surfaceMap.put(new SurfaceKey(output.id), surface);
          }
        }
        // Reached only through the break above, so an empty result also ends the loop over groups.
        break;
      }
    }

    if (!surfaceMap.isEmpty()) {
      CaptureControllerBase controller = (CaptureControllerBase) provider.get();
      SurfaceConsumer consumer;
      // The controller's lock covers its closed check and the map handoff; the consumer is read
      // inside it but called outside, so updateSurfaces runs with neither lock held.
      synchronized (controller.lock) {
        if (controller.isClosed()) {
          return;
        }
        controller.surfaceMap = surfaceMap;
        consumer = controller.consumer;
      }
      if (consumer != null) {
        consumer.updateSurfaces(surfaceMap);
      }
    }
  }

  @Override
  public final void close() {
    try {
      List list;
      // The check and the flag change share the lock, so only the first call takes the handles
      // out.
      synchronized (lock) {
        if (closed) {
          return;
        }
        closed = true;
        surfaces.clear();
        // Handles are copied and the map is cleared before any handle is closed, so a concurrent
        // stop finds nothing left to close.
        list = CollectionUtils.toList(outputs.values());
        outputs.clear();
      }
      // A throwable from any close ends the loop and is rethrown unchecked; later handles stay
      // unclosed but are already gone from outputs.
      for (AutoCloseable closeable : (List<AutoCloseable>) list) {
        if (closeable instanceof AutoCloseable) {
          closeable.close();
          continue;
        }
        if (closeable instanceof ExecutorService) {
          ExecutorService service = (ExecutorService) closeable;
          if (service == ForkJoinPool.commonPool()) {
            continue;
          }
          boolean terminated = service.isTerminated();
          if (!terminated) {
            service.shutdown();
            int interrupted = 0;
            while (!terminated) {
              try {
                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
              } catch (InterruptedException e) {
                if (interrupted == 0) {
                  service.shutdownNow();
                  interrupted = 1;
                }
              }
            }
            if (interrupted != 0) {
              Thread.currentThread().interrupt();
            }
          }
          continue;
        }
        if (closeable instanceof TypedArray) {
          ((TypedArray) closeable).recycle();
          continue;
        }
        if (closeable instanceof MediaMetadataRetriever) {
          ((MediaMetadataRetriever) closeable).release();
          continue;
        }
        if (!(closeable instanceof MediaDrm)) {
          CloseHelper.reportUnsupported();
          break;
        }
        ((MediaDrm) closeable).release();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Fails once closed. Otherwise it creates an output for every surface currently held, keyed by
   * that surface; empty slots are skipped.
   */
  public final void start() {
    synchronized (lock) {
      if (closed) {
        throw new IllegalStateException("Check failed.");
      }

      // Existing entries in outputs are kept; a surface that is already a key gets a new handle
      // that replaces the old one.
      for (Surface surface : (Collection<Surface>) surfaces.values()) {
        // An empty slot has no surface to output to.
        if (surface == null) {
          continue;
        }
        OutputHandle handle = outputFactory.create(surface);
        outputs.put(surface, handle);
      }

      started = true;
    }
  }

  public final void stop() {
    try {
      List list;
      synchronized (lock) {
        // Unlike close, stop leaves closed and surfaces as they are, so start can build handles
        // again from the same surfaces.
        started = false;
        list = CollectionUtils.toList(outputs.values());
        outputs.clear();
      }
      for (AutoCloseable closeable : (List<AutoCloseable>) list) {
        if (closeable instanceof AutoCloseable) {
          closeable.close();
          continue;
        }
        if (closeable instanceof ExecutorService) {
          ExecutorService service = (ExecutorService) closeable;
          if (service == ForkJoinPool.commonPool()) {
            continue;
          }
          boolean terminated = service.isTerminated();
          if (!terminated) {
            service.shutdown();
            int interrupted = 0;
            while (!terminated) {
              try {
                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
              } catch (InterruptedException e) {
                if (interrupted == 0) {
                  service.shutdownNow();
                  interrupted = 1;
                }
              }
            }
            if (interrupted != 0) {
              Thread.currentThread().interrupt();
            }
          }
          continue;
        }
        if (closeable instanceof TypedArray) {
          ((TypedArray) closeable).recycle();
          continue;
        }
        if (closeable instanceof MediaMetadataRetriever) {
          ((MediaMetadataRetriever) closeable).release();
          continue;
        }
        if (!(closeable instanceof MediaDrm)) {
          CloseHelper.reportUnsupported();
          break;
        }
        ((MediaDrm) closeable).release();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original throwable propagates unchanged; the
    // return type lets callers write throw.
    throw (T) thrown;
  }
}
