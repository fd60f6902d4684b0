/*
 * A binary min-heap priority queue stored in an array. It is ordered by the given comparator or,
 * when that is null, by the elements' natural ordering. offer appends at index size and siftUp
 * moves the element toward the root. poll and removeAt move the last element into the gap, and
 * siftDown (plus siftUp for removeAt) restores the order. modCount counts structural changes so
 * that HeapIterator can detect changes not made through itself. Iteration follows array order, not
 * priority order.
 */
package app.ui.toast;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class PriorityHeapQueue<E> extends AbstractQueue<E> implements Serializable {

    private static final int DEFAULT_INITIAL_CAPACITY = 11;

    /**
     * Growth is capped at this size unless the required size itself exceeds it.
     */
    private static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;
    // 底层就是一个普通数组，数据结构是堆
    public transient Object[] heap;
    // 堆中元素的数量
    public int size;
    // 比较器
    public final Comparator<? super E> comparator;
    // 修改次数，每次对堆中元素进行更新之前都会+1
    public transient int modCount;

    /**
     * A null comparator means natural ordering: siftUp and siftDown cast elements to Comparable,
     * so a non-Comparable element fails with ClassCastException once it has to be compared.
     */
    public PriorityHeapQueue(Comparator<? super E> comparator) {
        this.comparator = comparator;
        heap = new Object[DEFAULT_INITIAL_CAPACITY];
    }

    /**
     * 添加元素
     */
    @Override
    public boolean add(E e) {
        return offer(e);
    }

    @Override
    public void clear() {
        // Bumping modCount makes any open iterator throw on its next call.
        modCount++;
        // Only the used slots are nulled so the queue no longer holds the elements; the array
        // keeps its capacity.
        for (int i = 0; i < size; i++) {
            heap[i] = null;
        }
        size = 0;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    /**
     * 返回迭代器
     */
    @Override
    public Iterator<E> iterator() {
        return new HeapIterator();
    }

    /**
     * 自底向上调整堆
     */
    public final void siftUp(int k, E x) {
        // The hole at k climbs only while x is strictly smaller than its parent, so equal elements
        // stop the climb. Example: inserting 2 into [1,4,3] at k=3: the parent at 1 holds 4, so 4
        // moves down and k=1; the parent at 0 holds 1, so the climb stops and the result is
        // [1,2,3,4].
        if (comparator != null) {
            //如果有比较器的情况，传入当前元素位置和元素值
            while (k > 0) {
                //获取到k的父节点，（k - 1）>>> 1
                int parent = (k - 1) >>> 1;
                // 获取父节点上的值
                Object e = heap[parent];
                //比较父节点值和当前元素值
                if (comparator.compare(x, (E) e) >= 0) {
                    //如果x大于等于父节点值直接跳出循环
                    break;
                }
                //否则将父节点值赋给子节点
                heap[k] = e;
                //更新当前位置为父节点位置，继续向上比较
                k = parent;
            }
            //将元素值设置到父节点或当前位置
            heap[k] = x;
        } else {
            //否则使用元素本身的比较器
            Comparable<? super E> key = (Comparable<? super E>) x;
            while (k > 0) {
                //获取到k的父节点，（k - 1）>>> 1
                int parent = (k - 1) >>> 1;
                Object e = heap[parent];
                //比较父节点和当前节点
                if (key.compareTo((E) e) >= 0) {
                    //如果key大于等于父节点直接跳出循环
                    break;
                }
                //否则将父节点值赋给子节点
                heap[k] = e;
                //更新当前位置为父节点位置，继续向上比较
                k = parent;
            }
            //将元素值设置到父节点或当前位置
            heap[k] = key;
        }
    }

    /**
     * 移除指定位置的元素
     */
    public E removeAt(int i) {
        // size shrinks first, then the former last element is placed into slot i, first by
        // siftDown and, only if it stayed at i, by siftUp. Example: removing index 4 from
        // [1,5,2,6,7,3] moves 3 into slot 4. Slot 4 is a leaf for size 5, so 3 then rises past 5
        // into slot 1, and 3 is returned.
        modCount++;
        int n = size - 1;
        size = n;
        // Removing the last slot needs no reordering and returns null.
        if (n == i) {
            heap[i] = null;
        } else {
            E moved = (E) heap[n];
            heap[n] = null;
            siftDown(i, moved);
            if (heap[i] == moved) {
                siftUp(i, moved);
                // A non-null return means the moved element rose above i, into a slot a forward
                // scan has already passed; HeapIterator relies on this to avoid skipping it.
                if (heap[i] != moved) {
                    return moved;
                }
            }
        }
        return null;
    }

    @Override
    public boolean offer(E e) {
        // Nulls are rejected, which keeps null free to mean an empty queue in peek and poll.
        Objects.requireNonNull(e);
        modCount++;
        int i = size;
        if (i >= heap.length) {
            int oldCapacity = heap.length;
            // Below 64 slots the capacity more than doubles (old + old + 2), for example 11 → 24 →
            // 50 → 102. From 64 on it grows by half, for example 102 → 153.
            int newCapacity = oldCapacity + (oldCapacity < 64 ? (oldCapacity + 2) : (oldCapacity >> 1));
            // The test is written as a difference so that a newCapacity which overflowed to a
            // negative value also enters this branch.
            if (newCapacity - MAX_ARRAY_SIZE > 0) {
                // A negative i + 1 means the element count itself overflowed int.
                if (i + 1 < 0) {
                    throw new OutOfMemoryError();
                }
                // Capacity goes to Integer.MAX_VALUE only when the required size exceeds
                // MAX_ARRAY_SIZE; otherwise it stops at the cap.
                if (i + 1 > MAX_ARRAY_SIZE) {
                    newCapacity = Integer.MAX_VALUE;
                } else {
                    newCapacity = MAX_ARRAY_SIZE;
                }
            }

            heap = Arrays.copyOf(heap, newCapacity);
        }

        size = i + 1;
        // The first element goes straight to the root without any comparison, so it is not cast to
        // Comparable when inserted.
        if (i == 0) {
            heap[0] = e;
        } else {
            siftUp(i, e);
        }// 自底向上
        return true;
    }

    /**
     * 自顶向下调整堆
     */
    public final void siftDown(int k, E x) {
        if (comparator != null) {
            // Only indices below size/2 have a child. For example, size 5 gives half 2, so nodes 0
            // and 1 have children and nodes 2 to 4 are leaves.
            int half = size >>> 1;
            while (k < half) {
                //获取到k的子节点，2k+1 也就是(k << 1) + 1
                int child = (k << 1) + 1;
                Object c = heap[child];
                int right = child + 1;
                //取出子节点进行比较，left和right，并取出最小的那个
                if (right < size && comparator.compare((E) c, (E) heap[right]) > 0) {
                    c = heap[child = right];
                }
                //和x进行比较，如果x小于等于子节点，不做任何改动并跳出循环
                if (comparator.compare(x, (E) c) <= 0) {
                    break;
                }
                //把较小的子节点上移，继续向下调整
                heap[k] = c;
                k = child;
            }
            // x ends at the first index where it is not greater than the smaller child, or at a
            // leaf.
            heap[k] = x;
        } else {
            // 如果没有给定比较器，那么默认使用自然顺序排序，即升序
            Comparable<? super E> key = (Comparable<? super E>) x;
            int half = size >>> 1;
            while (k < half) {
                //获取到k的子节点，2k+1 也就是(k << 1) + 1
                int child = (k << 1) + 1;
                Object c = heap[child];
                //取出子节点进行比较，left和right，并取出最小的那个
                int right = child + 1;
                if (right < size && ((Comparable<? super E>) c).compareTo((E) heap[right]) > 0) {
                    c = heap[child = right];
                }
                //和key进行比较，如果key小于等于子节点，不做任何改动并跳出循环
                if (key.compareTo((E) c) <= 0) {
                    break;
                }
                //把较小的子节点上移，继续向下调整
                heap[k] = c;
                k = child;
            }
            heap[k] = key;
        }
    }

    /**
     * The scan uses equals in array order, so with duplicates the first matching slot is returned,
     * which is not necessarily the smallest element; a null argument gives -1.
     */
    public final int indexOf(Object o) {
        if (o != null) {
            for (int i = 0; i < size; i++) {
                if (o.equals(heap[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public E peek() {
        // The root holds the minimum; peek leaves the heap unchanged.
        return (size == 0) ? null : (E) heap[0];
    }

    @Override
    public E poll() {
        //出队，这里不仅获取堆顶元素，还调用siftDown使堆重新调整
        int s = size;
        if (s == 0) {
            return null;
        }
        int n = s - 1;
        size = n;
        modCount++;
        // The root is returned and the last element fills its place. heap[n] is cleared before
        // sifting so the vacated slot holds no reference.
        E result = (E) heap[0];
        E x = (E) heap[n];
        heap[n] = null;
        // When n is 0 the only element was taken, so nothing is left to reorder.
        if (n != 0) {
            siftDown(0, x);
        }
        return result;
    }

    @Override
    public boolean remove(Object o) {
        // Only the first element equal to o is removed.
        int i = indexOf(o);
        if (i == -1) {
            return false;
        }
        //移除指定的元素
        removeAt(i);
        return true;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        // The copy is in heap order, not sorted, and its length equals size.
        return Arrays.copyOf(heap, size);
    }

    @Override
    public <T> T[] toArray(T[] a) {
        final int size = this.size;
        // When a is longer than size, the slot right after the copied elements is set to null. For
        // example, copying 3 elements into an array of length 5 sets a[3].
        if (a.length < size) {
            // Make a new array of a's runtime type, but my contents:
            return (T[]) Arrays.copyOf(heap, size, a.getClass());
        }
        System.arraycopy(heap, 0, a, 0, size);
        if (a.length > size) {
            a[size] = null;
        }
        return a;
    }

    /**
     * The default fields (size and comparator) are written first, then each element in array
     * order; heap and modCount are transient.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        for (int i = 0; i < size; i++) {
            s.writeObject(heap[i]);
        }
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // At least 11 slots are allocated, and the elements come back in their written order,
        // which already satisfies the heap property, so no re-sift is needed.
        heap = new Object[Math.max(size, DEFAULT_INITIAL_CAPACITY)];
        for (int i = 0; i < size; i++) {
            heap[i] = s.readObject();
        }
    }

    /**
     * PriorityHeapQueue的迭代器
     */
    public final class HeapIterator implements Iterator<E> {
        // 当前游标
        public int cursor;
        // 上一次返回的下标索引
        public int lastRet = -1;
        // 集合修改次数
        public int expectedModCount = modCount;
        // 当删除元素时，元素会暂时存入这个队列，如果存在这个队列非空时，在遍历器数据遍历完后还会遍历此队列
        public ArrayDeque<E> forgetMeNot;
        // 从临时队列返回的上一个元素
        public E lastRetElt;

        /**
         * hasNext stays true while array slots remain or while elements set aside by remove still
         * wait in forgetMeNot.
         */
        @Override
        public boolean hasNext() {
            // 如果还没到最后个元素 || 临时队列不为null且不为空
            return cursor < size || (forgetMeNot != null && !forgetMeNot.isEmpty());
        }

        @Override
        public E next() {
            // Any change made through the queue after this iterator's last sync makes next throw.
            if (expectedModCount != modCount) {
                throw new ConcurrentModificationException();
            }
            // 如果还没到最后个元素，从heap数组中获取
            if (cursor < size) {
                // lastRet records the slot so that remove can delete the element by index.
                return (E) heap[lastRet = cursor++];
            }
            // 如果当前游标已经到最后，且临时队列不为null，那么遍历临时队列中的元素
            if (forgetMeNot != null) {
                // Setting lastRet to -1 marks that the element came from forgetMeNot, so remove
                // must search for it by identity.
                lastRet = -1;
                // 从临时遍历中获取元素，并赋值给lastRetElt
                lastRetElt = forgetMeNot.poll();
                if (lastRetElt != null) {
                    return lastRetElt;
                }
            }

            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            if (expectedModCount != modCount) {
                throw new ConcurrentModificationException();
            }
            if (lastRet != -1) {
                // 如果lastRet不为-1，那么删除lastRet索引的元素，说明当前在主数组中遍历
                E moved = PriorityHeapQueue.this.removeAt(lastRet);
                lastRet = -1;
                // moved为null时，末尾元素已填入当前位置，游标需回退一位
                if (moved == null) {
                    cursor--;
                } else {
                    // A non-null moved element rose into a slot before cursor and would otherwise
                    // be skipped, so it is queued to be returned after the array is exhausted.
                    if (forgetMeNot == null) {
                        forgetMeNot = new ArrayDeque<>();
                    }
                    // 将数据存入临时遍历，用于下次遍历
                    forgetMeNot.add(moved);
                }

            } else if (lastRetElt != null) {
                // 如果lastRetElt不为null，说明正在临时队列中遍历，按引用查找并移除该元素
                for (int i = 0; i < size; i++) {
                    // The match is by identity (==), so an equal but distinct object is not
                    // removed.
                    if (lastRetElt == heap[i]) {
                        PriorityHeapQueue.this.removeAt(i);
                        break;
                    }
                }
                // Clearing lastRetElt makes a second remove without an intervening next throw
                // IllegalStateException.
                lastRetElt = null;
            } else {
                // This branch is reached by calling remove before any next, or twice in a row.
                throw new IllegalStateException();
            }
            // removeAt incremented modCount, so the iterator resyncs to keep its own removals from
            // being treated as foreign changes.
            expectedModCount = modCount;
        }
    }
}
