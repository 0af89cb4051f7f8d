/*
 * Tests a cursor-based Sequence. One helper builds a sequence with repeated addAfter calls, and
 * another reads it back by walking the cursor. The tests check insertion at the cursor, capacity
 * growth and trimming, removal, appending, joining, copying and equality. Reading a sequence back
 * moves its cursor, so later steps in a test depend on the cursor having no current item
 * afterwards.
 */
package sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SequenceTest {

	/* Event: Builds a sequence by appending each item with addAfter. */
	private static Sequence of(Object... items) {
		// Each addAfter makes the new item current, so the next one lands after it and the input
		// order is kept; the cursor ends on the last item.
		Sequence seq = new Sequence();
		for (Object item : items)
			seq.addAfter(item);
		return seq;
	}

	/* Event: Walks the sequence from the start; the cursor is left with no current item. */
	private static List<Object> items(Sequence seq) {
		List<Object> out = new ArrayList<>();
		for (seq.start(); seq.isCurrent(); seq.advance())
			out.add(seq.getCurrent());
		return out;
	}

	@Test
	public void insertsAtTheCursor() {
		Sequence seq = new Sequence();
		seq.addBefore("b");
		seq.addAfter("d");
		seq.addBefore("c");
		assertEquals("c", seq.getCurrent());
		assertEquals(List.of("b", "c", "d"), items(seq));
		// With no current item, addBefore puts the item at the front of the sequence.
		seq.addBefore("a");
		assertEquals("a", seq.getCurrent());
		// Walking again clears the cursor, so the next addAfter appends at the end instead of
		// inserting after "a".
		items(seq);
		seq.addAfter("e");
		assertEquals("e", seq.getCurrent());
		assertEquals(List.of("a", "b", "c", "d", "e"), items(seq));
	}

	@Test
	public void growsToTwiceTheSizePlusOne() {
		Sequence seq = of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		assertEquals(10, seq.getCapacity());
		seq.start();
		seq.addBefore(-1);
		// Adding an eleventh item to a full capacity of 10 grows it to 2*10+1 = 21.
		assertEquals(21, seq.getCapacity());
		assertEquals(List.of(-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9), items(seq));

		Sequence empty = new Sequence();
		empty.trimToSize();
		empty.addAfter("x");
		// Trimming an empty sequence and then adding one item gives a capacity of 2*0+1 = 1.
		assertEquals(1, empty.getCapacity());
		assertEquals(List.of("x"), items(empty));
	}

	@Test
	public void walksWithTheCursor() {
		Sequence seq = of("x", "y");
		assertEquals(2, seq.size());
		seq.start();
		assertTrue(seq.isCurrent());
		assertEquals("x", seq.getCurrent());
		seq.advance();
		assertEquals("y", seq.getCurrent());
		seq.advance();
		assertFalse(seq.isCurrent());
		assertNull(seq.getCurrent());
		// Advancing when there is no current item throws instead of doing nothing.
		assertThrows(IllegalStateException.class, seq::advance);
	}

	@Test
	public void removesTheCurrentItem() {
		Sequence seq = of("a", "b", "c");
		seq.start();
		seq.removeCurrent();
		assertEquals("b", seq.getCurrent());
		seq.advance();
		seq.removeCurrent();
		// Removing the last item leaves no current item.
		assertFalse(seq.isCurrent());
		// With no current item, removeCurrent changes nothing and does not throw, so the size
		// stays 1.
		seq.removeCurrent();
		assertEquals(1, seq.size());
		assertEquals(List.of("b"), items(seq));
	}

	@Test
	public void appendsAnotherSequence() {
		Sequence seq = of("a", "b");
		// After trimming to 2, addAll has to grow the capacity to hold 4 items.
		seq.trimToSize();
		seq.addAll(of("c", "d"));
		assertEquals(4, seq.size());
		assertEquals(List.of("a", "b", "c", "d"), items(seq));
	}

	@Test
	public void joinsTwoSequencesIntoANewOne() {
		Sequence one = of("a");
		Sequence two = of("b", "c");
		Sequence joined = (Sequence) Sequence.concatenation(one, two);
		assertFalse(joined.isCurrent());
		assertEquals(List.of("a", "b", "c"), items(joined));
		// Walking the inputs shows that concatenation left both of them unchanged.
		assertEquals(List.of("a"), items(one));
		assertEquals(List.of("b", "c"), items(two));
	}

	@Test
	public void copiesASequence() {
		Sequence seq = of("x", "y");
		seq.start();
		Sequence copy = seq.clone();
		assertEquals("x", copy.getCurrent());
		copy.addAfter("z");
		seq.removeCurrent();
		assertEquals(List.of("y"), items(seq));
		// Each change shows up only in its own sequence, so the clone does not share storage with
		// the original.
		assertEquals(List.of("x", "z", "y"), items(copy));
	}

	@Test
	public void managesCapacity() {
		Sequence seq = of("a", "b");
		seq.ensureCapacity(50);
		assertEquals(50, seq.getCapacity());
		seq.ensureCapacity(5);
		// A request smaller than the current capacity never shrinks it.
		assertEquals(50, seq.getCapacity());
		assertEquals(List.of("a", "b"), items(seq));
		seq.trimToSize();
		assertEquals(2, seq.getCapacity());
		assertEquals(List.of("a", "b"), items(seq));
	}

	@Test
	public void comparesTwoSequences() {
		Sequence emptied = of("x");
		emptied.start();
		emptied.removeCurrent();
		assertEquals(new Sequence(), emptied);

		Sequence seq = of("x", "y");
		assertEquals(seq, of("x", "y"));
		assertNotEquals(seq, of("x", "z"));
		Sequence moved = of("x", "y");
		moved.start();
		// Equality also compares the cursor position: of leaves seq's cursor on "y", while moved's
		// cursor is on "x".
		assertNotEquals(seq, moved);

		Sequence shorter = of("x");
		Sequence longer = of("x", "y");
		shorter.start();
		longer.start();
		// Both directions are checked, so sequences of different lengths are unequal whichever one
		// calls equals.
		assertFalse(shorter.equals(longer));
		assertFalse(longer.equals(shorter));
	}
}
