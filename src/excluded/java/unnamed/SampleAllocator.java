/*
 * Declares allocation into size and offset arrays, sampler creation, per-item sample and chunk
 * counts, and buffer-size computation.
 */
package unnamed;

public interface SampleAllocator {
  void allocate(int n, AllocationScope allocation, int[] sizes, int[] offsets);
Sampler createSampler(SampleItem[] items, AllocationScope mediaAllocation, int[] fitKind, int mediaSize, int mediaItemIndex);
    int getSampleCount(SampleItem item);
    int getChunkCount(SampleItem item);
long computeBufferSize(int stride, int datatype, int panelWidth, boolean duration);
  }
