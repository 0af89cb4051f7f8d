import sequence.Sequence;

/* Event: Builds a short sequence at the cursor, then walks it and prints each item. */
public class SequenceExample {
	public static void main(String[] args) {
		Sequence seq = new Sequence();
		seq.addAfter("alpha");
		seq.addAfter("gamma");
		seq.addBefore("beta");
		System.out.println("The sequence holds " + seq.size() + " items:");
		for (seq.start(); seq.isCurrent(); seq.advance())
			System.out.println(seq.getCurrent());
	}
}
