package sequence;

public class Sequence implements Cloneable {

	private Object data[];
	private int manyItems, currentIndex;
	int capacity = 10;

	/*
	 * Event: Creates an empty Sequence with an initial CAPACITY of 10. Result: The
	 * empty sequence has been completed. it is empty and has a capacity of 10.
	 */
	public Sequence() {
		manyItems = 0;
		currentIndex = manyItems;
		data = new Object[capacity];
	}

	/*
	 * Event: If there is a current item, then it inserts the new entry before the
	 * current item. If there is no current item, it inserts the new item at the
	 * front of the sequence. Either way, the new item becomes the current item.
	 * Parameters: entry - the new entry to insert into the sequence.
	 * Post-condition: The item has been placed in the sequence, either before the
	 * current item or as the first item in the sequence. **If the capacity runs
	 * out, it increases to double the previous size plus one
	 */
	public void addBefore(Object item) {
		// Grows to twice the size plus one, e.g. 10 to 21; the plus one still gives room when
		// trimToSize has left a zero-length array.
		if (manyItems == data.length)
			ensureCapacity(manyItems * 2 + 1);
		if (!isCurrent())
			currentIndex = 0;
		// Shifts from the back so each item is moved before its slot is overwritten.
		for (int i = manyItems; i > currentIndex; i--)
			data[i] = data[i - 1];
		data[currentIndex] = item;
		manyItems++;
	}

	/*
	 * Event: If there is a current item, then it inserts the new entry after the
	 * current item. If there is no current item, it inserts the new item at the
	 * end of the sequence. Either way, the new item becomes the current item.
	 * Parameters: entry - the new entry to insert into the sequence.
	 * Post-condition: The item has been placed in the sequence, either after the
	 * current item or as the last item in the sequence. **If the capacity runs
	 * out, it increases to double the previous size plus one
	 */
	public void addAfter(Object item) {
		if (manyItems == data.length)
			ensureCapacity(manyItems * 2 + 1);
		// With no current element the new item is appended at the end.
		if (!isCurrent())
			currentIndex = manyItems;
		else
			currentIndex++;
		for (int i = manyItems; i > currentIndex; i--)
			data[i] = data[i - 1];
		data[currentIndex] = item;
		manyItems++;
	}

	/*
	 * Event: Adds the given sequence to the end of this one, growing the capacity
	 * if needed.
	 */
	public void addAll(Object other) {
		Sequence other2 = (Sequence) other;
		ensureCapacity(manyItems + other2.size());
		System.arraycopy(other2.data, 0, data, manyItems, other2.size());
		manyItems = manyItems + other2.manyItems;
	}

	/*
	 * Event: Sets the next element in the sequence. If there is no current
	 * element, throw an exception Postcondition: The current index will move up by
	 * 1 element to the next item
	 */
	public void advance() {
		if (currentIndex >= manyItems || !isCurrent())
			throw new IllegalStateException("There is no current element.");
		// Advancing from the last item leaves the cursor at manyItems, where there is no current
		// element.
		currentIndex++;
	}

	/*
	 * Event: Returns a clone of this sequence.
	 */
	@Override
	public Sequence clone() {
		Sequence answer;
		try {
			answer = (Sequence) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("This class does not implement Cloneable.");
		}
		// super.clone copies only the array reference; cloning the array keeps the two sequences
		// from sharing storage, though the items themselves are shared.
		answer.data = data.clone();
		return answer;
	}

	/*
	 * Event: Creates a new sequence by concatenating the two given sequences.
	 */
	public static Object concatenation(Object seq1, Object seq2) {
		Sequence one = (Sequence) seq1;
		Sequence two = (Sequence) seq2;
		Sequence answer = new Sequence();
		answer.capacity = answer.capacity * 2;
		answer.ensureCapacity(one.manyItems + two.manyItems);
		System.arraycopy(one.data, 0, answer.data, 0, one.manyItems);
		System.arraycopy(two.data, 0, answer.data, one.manyItems, two.manyItems);
		answer.manyItems = one.manyItems + two.manyItems;
		// Placing the cursor past the last item leaves the result with no current element.
		answer.currentIndex = answer.manyItems;
		return answer;
	}

	/*
	 * Event: If the sequence needs more capacity, change the capacity
	 */
	public void ensureCapacity(int minimumCapacity) {
		Object biggerArray[];
		if (data.length < minimumCapacity) {
			biggerArray = new Object[minimumCapacity];
			// Copies only the first manyItems slots; this method never shrinks the array.
			System.arraycopy(data, 0, biggerArray, 0, manyItems);
			data = biggerArray;
		}
	}

	/*
	 * Event: Returns the capacity of the sequence
	 */
	public int getCapacity() {
		return data.length;
	}

	/*
	 * Event: returns current element of the sequence
	 */
	public Object getCurrent() {
		if (isCurrent()) {
			return data[currentIndex];
		} else {
			return null;
		}
	}

	/*
	 * Event: Returns true if there is a current element, otherwise returns false
	 */
	public boolean isCurrent() {
		// A current element exists only when the cursor is inside the array and its slot is
		// non-null, so every slot at or after manyItems must stay null.
		return (currentIndex < data.length && data[currentIndex] != null);
	}

	/*
	 * Event: If there is a current element, remove it
	 */
	public void removeCurrent() {	
		if (isCurrent()) {
			for (int i = currentIndex; i < manyItems - 1; i++)
				data[i] = data[i + 1];
			manyItems--;
			// Clearing the vacated slot keeps that rule, so a cursor left at the old end reports
			// no current element.
			data[manyItems] = null;
		}
	}

	/*
	 * Event: Returns the number of items in the sequence
	 */
	public int size() {
		return manyItems;
	}

	/*
	 * Event: sets the first element of the array to be the current index Postcondition: The
	 * current index, cursor is at the first element of the sequence
	 */
	public void start() {
		currentIndex = 0;
	}

	/*
	 * Event: If the position is longer than the number of elements of the array,
	 * make a new array with only the filled positions Postcondition: A new array
	 * has been created and the length should be the current number of spots
	 * occupied in the array
	 */
	public void trimToSize() {
		// With zero items this leaves a zero-length array.
		Object trimmedArray[] = new Object[manyItems];
		System.arraycopy(data, 0, trimmedArray, 0, manyItems);
		data = trimmedArray;
	}

	/*
	 * Two sequences are equal if both are empty, or if they hold the same number of
	 * items, share the same current index and all their items match in order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Sequence))
			return false;
		Sequence other = (Sequence) obj;
		int cont = 0;
		// Two empty sequences are equal whatever their cursors.
		if (manyItems == 0 && other.manyItems == 0) {
			return true;
		} else if (manyItems == other.manyItems && this.currentIndex == other.currentIndex) {
			for (int i = 0; i < manyItems; i++) {
				if (this.data[i].equals(other.data[i])) {
					cont++;
					if (cont == manyItems) {
						return true;
					}
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/*
	 * Event: Returns a hash code that agrees with equals: equal sequences hold the
	 * same items in the same order, so they get the same code.
	 */
	@Override
	public int hashCode() {
		int hash = manyItems;
		for (int i = 0; i < manyItems; i++)
			hash = 31 * hash + data[i].hashCode();
		return hash;
	}

}
