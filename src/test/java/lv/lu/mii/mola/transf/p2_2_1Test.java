/*
 * Tests the transformation's main function, its counting procedure and its trace file against an
 * in-memory repository whose graphs are built with Example.addGraph. Each result is read back as
 * the "result" attribute of a result::IntResult object, so the assertions check both how many
 * results are made and the node count each one holds.
 */
package lv.lu.mii.mola.transf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import lv.lu.mii.lx.engine.Example;
import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.repository.InMemoryLxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;

public class p2_2_1Test {
	private static final String HEADER = "##################This is MOLA transformation trace file";

	private final ILxModelRepository repo = new InMemoryLxModelRepository();

	/**
	 * The values come in the order getObjects returns the objects, which in the in-memory
	 * repository is creation order.
	 */
	private List<Long> results() {
		List<Long> values = new ArrayList<>();
		for (long result : repo.getObjects("result::IntResult")) {
			values.add(repo.getLongAttribute(result, "result"));
		}
		return values;
	}

	@Test
	public void mainCreatesOneResultPerGraphHoldingItsNodeCount() throws Exception {
		new p2_2_1(repo).L0_Func__mainMOLAfunction();
		// With no graph in the repository, main must create no result at all.
		assertEquals(List.of(), results());

		Example.addGraph(repo, 3);
		Example.addGraph(repo, 0);
		Example.addGraph(repo, 2);
		new p2_2_1(repo).L0_Func__mainMOLAfunction();
		// A graph with zero nodes still gets its own result, holding 0.
		assertEquals(List.of(3L, 0L, 2L), results());
	}

	@Test
	public void eachCallOfTheCountingProcedureAddsOneResult() throws Exception {
		Example.addGraph(repo, 2);
		p2_2_1 transformation = new p2_2_1(repo);
		L0_Var_2 graph = new L0_Var_2("graph1::Graph", repo);
		// The cursor now stands on the first graph, the one with 2 nodes.
		graph.setFirstToRoot("graph1::Graph");
		transformation.L0_Func_p2_2_1_p2_2_1(graph);
		transformation.L0_Func_p2_2_1_p2_2_1(graph);
		// Two calls on the same graph give two results, so the procedure adds a result on every
		// call.
		assertEquals(List.of(2L, 2L), results());
	}

	@Test
	public void traceIsWrittenAnewWithTimesAndNesting() throws Exception {
		Example.addGraph(repo, 1);
		p2_2_1 transformation = new p2_2_1(repo);
		transformation.L0_Func__mainMOLAfunction();
		transformation.L0_Func__mainMOLAfunction();
		String trace = Files.readString(Path.of("debug.txt"));
		assertTrue(trace.startsWith(HEADER));
		// The header is at index 0 and nowhere else, so the second run must start the file over
		// instead of appending to it.
		assertEquals(-1, trace.indexOf(HEADER, 1));
		assertTrue(trace.contains("p2_2_1_p2_2_1 executed in "));
		assertTrue(trace.contains("\np2_2_1_m_2_2_1 executed in "));

		// The expected prefix is a newline followed by one tab fewer than the level, with no tabs
		// at level 0: for example, level 3 gives a newline and two tabs.
		long[] levels = {0, 1, 3};
		String[] prefixes = {"\n", "\n", "\n\t\t"};
		for (int i = 0; i < levels.length; i++) {
			// The field is set directly because the test shares the transformation's package.
			transformation.globalVars.elemVar___IDENTint_.val = levels[i];
			transformation.L0_Func__resetIDENT();
			assertEquals(prefixes[i], transformation.globalVars.elemVar___IDENTstr_.toString());
		}
	}
}
