// Stand-in for the transformation engine (stubs/), not the engine itself: builds a model from the
// command line, runs p2_2_1 on it and prints the results. Each argument is the node count of one
// graph.
package lv.lu.mii.lx.engine;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.repository.InMemoryLxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.mola.transf.p2_2_1;

public class Example {
	/** Adds one graph1::Graph with that many graph1::Node objects linked under the role "nodes". */
	public static long addGraph(ILxModelRepository repo, int nodeCount) {
		long graph = repo.createObject("graph1::Graph");
		for (int i = 0; i < nodeCount; i++) {
			repo.link(graph, "nodes", repo.createObject("graph1::Node"));
		}
		return graph;
	}

	public static void main(String[] args) throws L0_Var_2_Exception {
		ILxModelRepository repo = new InMemoryLxModelRepository();
		for (String arg : args) {
			addGraph(repo, Integer.parseInt(arg));
		}
		new p2_2_1(repo).L0_Func__mainMOLAfunction();
		for (long result : repo.getObjects("result::IntResult")) {
			System.out.println("result::IntResult " + result + " result=" + repo.getLongAttribute(result, "result"));
		}
		System.out.println("The trace is in debug.txt");
	}
}
