/*
 * Collects objects in a growable Object array, and size counts the filled prefix. Each add path
 * first calls ensureCapacity. That method asks GrowthPolicy.newCapacity for a length and copies
 * the array when it must grow or when sharedContents is set. A CollectionView writes its elements
 * straight into contents, and any other iterable is added one element at a time through copyWith.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ArrayBuilder extends GrowthPolicy {
    public Object[] contents;
    public int size;
    /**
     * When true, the next ensureCapacity copies contents even if no growth is needed, then clears
     * this flag.
     */
    public boolean sharedContents;

    public ArrayBuilder(int initialCapacity) {
        super();
        CoroutineUtils.C(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public final void add(Object element) {
        // getClass() dereferences element, so a null element throws NullPointerException before
        // size or contents change.
        element.getClass();
        ensureCapacity(1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
    }

    public void addElement(Object element) {
        add(element);
    }

    public final void addAllIterable(Iterable elementsIterable) {
        if (elementsIterable instanceof Collection) {
            Collection collection = (Collection) elementsIterable;
            // Capacity for the whole collection is reserved once, up front, instead of growing
            // element by element.
            ensureCapacity(collection.size());
            // Such collections copy their elements straight into the backing array
            if (collection instanceof CollectionView) {
                CollectionView dataStructure = (CollectionView) collection;
                Object[] objArr = this.contents;
                // d is handed the current size and the backing array, and its return value becomes
                // the new size.
                this.size = dataStructure.d(this.size, objArr);
                return;
            }
        }
        for (Object element : elementsIterable) {
            copyWith(element);
        }
    }

    public void addAllList(List listElementsIterable) {
        addAllIterable(listElementsIterable);
    }

    public final void ensureCapacity(int additionalCapacity) {
        Object[] objArr = this.contents;
        // The requested minimum is size plus additionalCapacity; for example, size 3 plus 2 asks
        // for room for at least 5.
        int newCapacity = GrowthPolicy.newCapacity(objArr.length, this.size + additionalCapacity);
        if (newCapacity > objArr.length || this.sharedContents) {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.sharedContents = false;
        }
    }
}
