/*
 * Counts the objects linked from each graph through its "nodes" link and stores each total as the
 * "result" attribute of a result::IntResult object, while writing an indented trace to debug.txt.
 * The main function writes the trace header and sets the indent. It then runs the outer method,
 * which walks the root graph1::Graph objects and calls the inner counting method once per graph.
 * Each method is a state machine: an int state picks the next switch case inside a labelled
 * endless loop, and return ends it. All methods share the indent level and prefix string in
 * globalVars, raising the level around loop bodies and calls and rebuilding the prefix with
 * L0_Func__resetIDENT after each change.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.StdLib;
import lv.lu.mii.lx.transformation.UserCodePlaceHolder;

/**
 * Construct with a repository, then call L0_Func__mainMOLAfunction, which sets up the indent state
 * that the transformation methods read before running them.
 */
public class p2_2_1 {
	/**
	 * Repository that every L0_Var_2 variable and helper object in this class is bound to or built
	 * from.
	 */
	final ILxModelRepository repo; 
	/**
	 * Holds the indent level (elemVar___IDENTint_) and the prefix string (elemVar___IDENTstr_)
	 * written before trace lines; code that raises the level lowers it again afterwards.
	 */
	final L0_GlobalVars globalVars;
	final StdLib			StdLib_2;
	/**
	 * Helper the trace code goes through for file appends, numbered timers and instance ids.
	 */
	final UserCodePlaceHolder			UserCodePlaceHolder;
	final HW			HW;
	/**
	 * Set to this instance in the constructor; internal calls between methods go through it.
	 */
	final p2_2_1			self;	
	
	
	/**
	 * Path through the states: default, then the shared tail that zeroes the counter, then 1, 4,
	 * 5, 9 and 6, repeating 5, 9 and 6 for each further node, then 7, 2, 8 and 3, which returns.
	 * Example: a graph with three nodes runs 5, 9 and 6 three times, the counter ends at 3, and
	 * the result attribute is 3. With no nodes, case 4 jumps to 7 and the result is 0.
	 */
	public void L0_Func_p2_2_1_p2_2_1 (L0_Var_2 L0_param_graph) throws L0_Var_2_Exception {
		   // Node tally, zeroed before the loop, raised once per node in case 9 and read once in
		   // case 8.
		   MutableLong L0_var_counter = new MutableLong(0);
		   // Cursor over the graph's nodes; case 4 positions it on the first one and case 6
		   // advances it.
		   L0_Var_2 L0_var_node = new L0_Var_2("graph1::Node",repo);
		   L0_Var_2 L0_var_result = new L0_Var_2("result::IntResult",repo);
		   // Scratch buffers for trace text; each is cleared with replace(0, length, ...) before
		   // it is written, so earlier contents never reach a trace line.
		   StringBuilder L0_var_buf0 = new StringBuilder();
		   StringBuilder L0_var_buf1 = new StringBuilder();
		   StringBuilder L0_var_buf2 = new StringBuilder();
		   StringBuilder L0_var_buf3 = new StringBuilder();
		   StringBuilder L0_var_buf4 = new StringBuilder();
		   StringBuilder L0_var_buf5 = new StringBuilder();
		   StringBuilder L0_var_buf6 = new StringBuilder();
		   StringBuilder L0_var_buf7 = new StringBuilder();
		   StringBuilder L0_var_buf8 = new StringBuilder();
		   StringBuilder L0_var_buf9 = new StringBuilder();
		  // -1 selects the default branch, the entry point; each case then sets the next state and
		  // restarts the loop with continue EXIT.
		  int state = -1;

		  EXIT: while (true) { 
		    switch (state) {
		    case -2:
		        return;

		    case 0:
		        break;

		    // Reached once, after the shared tail below the switch sets state 1.
		    case 1: 

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("FOREACH loop  started ..."), new StringBuilder("debug.txt"));  

		        state = 4; continue EXIT;

		    case 2: 

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("FOREACH loop  ended."), new StringBuilder("debug.txt"));  

		        // Loop is over; case 8 creates the result object.
		        state = 8; continue EXIT;

		    case 3: 

		        // Final state: logs, stops timer 18 (the one started at entry), logs the elapsed
		        // time and leaves the method.
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("END statement  started ..."), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("END statement  ended."), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_stopNthTimer(new MutableLong(18));
		        L0_var_buf9.replace(0, L0_var_buf9.length(), UserCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(18)));  
		        L0_var_buf9.replace(0, L0_var_buf9.length(), L0_var_buf9.toString()+"");
		        // Prefixes the method name, giving "p2_2_1_p2_2_1 executed in " followed by
		        // whatever elapsedNthTimeString returned.
		        L0_var_buf9.replace(0, L0_var_buf9.length(), "p2_2_1_p2_2_1 executed in "+L0_var_buf9.toString());
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));   
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(L0_var_buf9), new StringBuilder("debug.txt"));  
		        return;

		    case 4: 

		        // ENTERING the FOR-EACH loop over template objects.
		        //
		        if (!(L0_var_node.setFirstFrom (L0_param_graph , "nodes"))){
		            // No node at all: skips the loop body and goes to the join state 7, so the
		            // result is stored with the counter still 0.
		            state = 7; continue EXIT;
		        }
		        // a first node exists: falls through into the first iteration

		    case 5: 

		        // Start of one iteration, entered by fall-through for the first node and from case
		        // 6 for each later one.
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("Loop ITERATION started ..."), new StringBuilder("debug.txt"));  
		        // Raises the indent one level for the body; case 6 lowers it again. If a call in
		        // between throws L0_Var_2_Exception, the exception leaves the method and no code
		        // here lowers the level.
		        this.globalVars.elemVar___IDENTint_.val += 1;
		        // Needed after each level change, because trace lines are prefixed with the
		        // string, not the level.
		        this.self.L0_Func__resetIDENT();
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));  
		        // The graph id is fetched again on each iteration into its own buffer; only the
		        // node id changes as the cursor moves.
		        L0_var_buf2.replace(0, L0_var_buf2.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_param_graph));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("graph1::Graph g="+L0_var_buf2.toString()), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(" "), new StringBuilder("debug.txt"));  
		        L0_var_buf1.replace(0, L0_var_buf1.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_var_node));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("graph1::Node n="+L0_var_buf1.toString()), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(" "), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));  
		        L0_var_buf3.replace(0, L0_var_buf3.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_var_node));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("graph1::Node n="+L0_var_buf3.toString()), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));  
		        L0_var_buf4.replace(0, L0_var_buf4.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_param_graph));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("graph1::Graph g="+L0_var_buf4.toString()), new StringBuilder("debug.txt"));  

		        // Node matched; case 9 counts it before case 6 closes the iteration.
		        state = 9; continue EXIT;

		    case 6: 

		        // Undoes the raise made in case 5.
		        this.globalVars.elemVar___IDENTint_.val -= 1;
		        this.self.L0_Func__resetIDENT();
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("Loop ITERATION ended."), new StringBuilder("debug.txt"));  
		        // ITERATION of the FOR-EACH loop over matching tuples .
		        //
		        if (!(L0_var_node.moveNext())){
		            // Cursor has passed the last node: leaves the loop through state 7.
		            state = 7; continue EXIT;
		        }
		        // Another node: runs the body again.
		        state = 5; continue EXIT;

		    case 7:
		        // Join point for both the empty and the finished loop; goes on to the loop-end
		        // trace in case 2.
		        state = 2; continue EXIT;

		    case 8: 

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("RULE  started ..."), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));  
		        // Reached once per call, after the loop, so the counter holds the final tally
		        // here.
		        L0_var_result.addObj("result::IntResult");
		        // Stores the tally as the long attribute named "result".
		        L0_var_result.setLongAttributeValue ("result", L0_var_counter.val);
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));  
		        L0_var_buf5.replace(0, L0_var_buf5.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_var_result));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("result::IntResult r="+L0_var_buf5.toString()), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\t\tASSIGNED: "), new StringBuilder("debug.txt"));   
		        // Reads the attribute back from the object, so the trace shows the value it now
		        // holds.
		        L0_var_buf6.replace(0, L0_var_buf6.length(), StdLib.L0_Func_IntToStr(new MutableLong(L0_var_result.getLongAttributeValue("result"))));
		        // The split literals join into "Integer r.result=" followed by the value.
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("Integer r."+

"result"+

"="+L0_var_buf6.toString()), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("RULE ended."), new StringBuilder("debug.txt"));  

		        // Goes to the END state, which stops the timer and returns.
		        state = 3; continue EXIT;

		    case 9: 

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("TEXT statement  started ..."), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tCONSTRAINT {} SATISFIED."), new StringBuilder("debug.txt"));  
		        // One increment per node; for two nodes the trace shows sk=1 and then sk=2.
		        L0_var_counter.val = L0_var_counter.val + 1;
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tASSIGNED: "), new StringBuilder("debug.txt"));  
		        // IntToStr takes a MutableLong, so the counter is wrapped in a new one built from
		        // it.
		        L0_var_buf7.replace(0, L0_var_buf7.length(), StdLib.L0_Func_IntToStr(new MutableLong(L0_var_counter)));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("Integer sk="+L0_var_buf7.toString()), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("TEXT STATEMENT ended."), new StringBuilder("debug.txt"));  

		        // Back to case 6 to close this iteration and advance the cursor.
		        state = 6; continue EXIT;

		    // Entry for state -1: logs the start, starts timer 18 and logs the graph parameter,
		    // then breaks to the shared tail below.
		    default:						// START

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        L0_var_buf9.replace(0, L0_var_buf9.length(), "Starting p2_2_1_p2_2_1 ... ");
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(L0_var_buf9), new StringBuilder("debug.txt"));   
		        UserCodePlaceHolder.L0_Func_startNthTimer(new MutableLong(18));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("PARAMETERS: "), new StringBuilder("debug.txt"));   
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\t"), new StringBuilder("debug.txt"));  
		        L0_var_buf0.replace(0, L0_var_buf0.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_param_graph));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("graph1::Graph g="+L0_var_buf0.toString()), new StringBuilder("debug.txt"));  
		        break;

		    } // switch

		    // Code after the switch runs only when a case breaks (default at entry, or case 0);
		    // here it zeroes the counter, logs it and moves on to state 1.
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("TEXT statement  started ..."), new StringBuilder("debug.txt"));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tCONSTRAINT {} SATISFIED."), new StringBuilder("debug.txt"));  
		    // The counter starts from 0 on each call, before any node is visited.
		    L0_var_counter.val = 0;
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tASSIGNED: "), new StringBuilder("debug.txt"));  
		    L0_var_buf8.replace(0, L0_var_buf8.length(), StdLib.L0_Func_IntToStr(new MutableLong(L0_var_counter)));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("Integer sk="+L0_var_buf8.toString()), new StringBuilder("debug.txt"));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("TEXT STATEMENT ended."), new StringBuilder("debug.txt"));  
		    // The while loop repeats and case 1 logs the loop start.
		    state = 1;
		  } // while (true)
	  }  // End:   L0_Func_p2_2_1_p2_2_1
	  			 
	/**
	 * Path through the states: default, then the tail that logs the loop start, then 4, 5, 3 (the
	 * call) and 6, repeating 5, 3 and 6 for each further root graph, then 7, 1 and 2, which
	 * returns. With two root graphs the inner method runs twice.
	 */
	public void L0_Func_p2_2_1_m_2_2_1 () throws L0_Var_2_Exception {
		   // Cursor over root graphs; case 4 positions it on the first one and case 6 advances it.
		   L0_Var_2 L0_var_graph = new L0_Var_2("graph1::Graph",repo);
		   StringBuilder L0_var_buf3 = new StringBuilder();
		   StringBuilder L0_var_buf4 = new StringBuilder();
		   StringBuilder L0_var_buf5 = new StringBuilder();
		  int state = -1;

		  EXIT: while (true) { 
		    switch (state) {
		    case -2:
		        return;

		    case 0:
		        break;

		    case 1: 

		        // Loop is over; goes to the END state.
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("FOREACH loop  ended."), new StringBuilder("debug.txt"));  

		        state = 2; continue EXIT;

		    case 2: 

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("END statement  started ..."), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("END statement  ended."), new StringBuilder("debug.txt"));  
		        // Stops timer 27, the one started at entry. The inner method uses timer 18, so the
		        // two use different numbers.
		        UserCodePlaceHolder.L0_Func_stopNthTimer(new MutableLong(27));
		        L0_var_buf5.replace(0, L0_var_buf5.length(), UserCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(27)));  
		        L0_var_buf5.replace(0, L0_var_buf5.length(), L0_var_buf5.toString()+"");
		        L0_var_buf5.replace(0, L0_var_buf5.length(), "p2_2_1_m_2_2_1 executed in "+L0_var_buf5.toString());
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));   
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(L0_var_buf5), new StringBuilder("debug.txt"));  
		        return;

		    case 3: 

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("CALL statement  started ..."), new StringBuilder("debug.txt"));  
		        // Raises the indent one more level around the call. From the initial level 1, the
		        // loop body runs at 2 and the inner method starts at 3, whose prefix is a newline
		        // and two tabs.
		        this.globalVars.elemVar___IDENTint_.val += 1;
		        this.self.L0_Func__resetIDENT();
		        // Passes a new L0_Var_2 built from the cursor, not the cursor itself; the cursor
		        // then goes on to moveNext in case 6.
		        this.self.L0_Func_p2_2_1_p2_2_1(new L0_Var_2(L0_var_graph));
		        // Lowered right after the call returns; an exception from the call propagates and
		        // skips this.
		        this.globalVars.elemVar___IDENTint_.val -= 1;
		        this.self.L0_Func__resetIDENT();
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("CALL statement  ended."), new StringBuilder("debug.txt"));  

		        state = 6; continue EXIT;

		    case 4: 

		        // ENTERING the FOR-EACH loop over template objects.
		        //
		        if (!(L0_var_graph.setFirstToRoot ("graph1::Graph"))){
		            // No root graph: goes through 7 to the loop-end trace without calling
		            // anything.
		            state = 7; continue EXIT;
		        }
		        // a first graph exists: falls through into the first iteration

		    case 5: 

		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("Loop ITERATION started ..."), new StringBuilder("debug.txt"));  
		        // Level for the loop body; case 6 lowers it again.
		        this.globalVars.elemVar___IDENTint_.val += 1;
		        this.self.L0_Func__resetIDENT();
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));  
		        L0_var_buf3.replace(0, L0_var_buf3.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_var_graph));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("graph1::Graph g="+L0_var_buf3.toString()), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(" "), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));  
		        L0_var_buf4.replace(0, L0_var_buf4.length(), UserCodePlaceHolder.L0_Func_GetInstanceID(L0_var_graph));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("graph1::Graph g="+L0_var_buf4.toString()), new StringBuilder("debug.txt"));  

		        // Goes to the CALL state for this graph.
		        state = 3; continue EXIT;

		    case 6: 

		        // Undoes the raise made in case 5.
		        this.globalVars.elemVar___IDENTint_.val -= 1;
		        this.self.L0_Func__resetIDENT();
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("Loop ITERATION ended."), new StringBuilder("debug.txt"));  
		        // ITERATION of the FOR-EACH loop over matching tuples .
		        //
		        if (!(L0_var_graph.moveNext())){
		            // Cursor has passed the last graph: leaves the loop through state 7.
		            state = 7; continue EXIT;
		        }
		        // Another graph: runs the body again.
		        state = 5; continue EXIT;

		    case 7:
		        // Join point for both loop exits, routed to the loop-end trace in case 1.
		        state = 1; continue EXIT;

		    default:						// START

		        // Entry for state -1: logs the start, starts timer 27 and logs the empty parameter
		        // list, then breaks to the tail.
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        L0_var_buf5.replace(0, L0_var_buf5.length(), "Starting p2_2_1_m_2_2_1 ... ");
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(L0_var_buf5), new StringBuilder("debug.txt"));   
		        UserCodePlaceHolder.L0_Func_startNthTimer(new MutableLong(27));
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		        UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("PARAMETERS: "), new StringBuilder("debug.txt"));   
		        break;

		    } // switch

		    // Runs after the default branch breaks; logs the loop start and sets state 4 so the
		    // cursor is positioned next.
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder(this.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));  
		    UserCodePlaceHolder.L0_Func_appendToFile (new StringBuilder("FOREACH loop  started ..."), new StringBuilder("debug.txt"));  
		    state = 4;
		  } // while (true)
	  }  // End:   L0_Func_p2_2_1_m_2_2_1 () 
	
	//****************************************************
	//*****  START      MAKING OF IDENT (START)     *****
	//****************************************************
	
	// Rebuilds the indentation prefix: a newline followed by (level - 1) tabs.
	public void L0_Func__resetIDENT	() throws L0_Var_2_Exception {
		// Working copy of the level, counted down as tabs are added, so the shared level itself is
		// left unchanged.
		final MutableLong L0_var_level = new MutableLong(0);
		
		int state = -1;
		EXIT:while (true) { 
	     switch (state) {
	    case -2:
	    case 1: return;
	    case 0: break;
		default:
		// Starts the prefix again from a single newline.
		this.globalVars.elemVar___IDENTstr_.replace(0, this.globalVars.elemVar___IDENTstr_.length(),"\n"); 
		    
	            L0_var_level.val = this.globalVars.elemVar___IDENTint_.val; 
	            break;
	     } 
	     // A level of 1 or less leaves just the newline. Level 3 adds two tabs (3 to 2, then 2 to
	     // 1) and gives a newline and two tabs.
	     if(L0_var_level.val <=1) { 
	            	state = 1; continue EXIT; 	
	     } 
    	    // Adds one tab by replacing the whole string with itself plus a tab.
    	    this.globalVars.elemVar___IDENTstr_.replace(0, this.globalVars.elemVar___IDENTstr_.length(), this.globalVars.elemVar___IDENTstr_.toString()+"\t"); 
			L0_var_level.val = L0_var_level.val -1; 
			// State 0 breaks out of the switch at once, so the next pass goes straight back to the
			// level test.
			state = 0; 
		} // while (true) 
		}
		//****************************************************
		//*****  END        MAKING OF IDENT (END)       *****
		//****************************************************
		
		//*****************************************************************                
		//*****  START      INITIALIZING MOLA TRANSFORMATION (START)     *****
		//*****************************************************************                
		
		public void L0_Func__initializeMOLAtransformation () throws L0_Var_2_Exception {
		     // A switch on the constant -1 matches no case, so the default branch always runs.
		     switch (-1) {
		     case -2:
		         break;
			default:

				 // Writes the header with writeToFile; all later trace lines in this class use
				 // appendToFile.
				 this.UserCodePlaceHolder.L0_Func_writeToFile(new StringBuilder("##################This is MOLA transformation trace file#################################################"), new StringBuilder("debug.txt") );
    	            // Level 1 with a bare newline prefix is the same pair L0_Func__resetIDENT
    	            // builds for level 1, so the first trace lines have no tabs.
    	            this.globalVars.elemVar___IDENTint_.val = 1;
    	            this.globalVars.elemVar___IDENTstr_.replace(0, this.globalVars.elemVar___IDENTstr_.length(),"\n"); 
	    	         break;
		     }
		}
		//*****************************************************************                
		//*****  END        INITIALIZING MOLA TRANSFORMATION (END)       *****
		//*****************************************************************                
		
		//*****************************************************************                
		//*****  START      FINALIZING MOLA TRANSFORMATION (START)       *****
		//*****************************************************************                
		
		public void L0_Func__finalizeMOLAtransformation () throws L0_Var_2_Exception {
		     switch (-1) {
			// Nothing to finalize: returns at once.
			default: return; 
		     }
		}
		//*****************************************************************                
		//*****  END        FINALIZING MOLA TRANSFORMATION (END)         *****
		//*****************************************************************     
		           
		//*****************************************************************                
		//*****  START      MAIN TRANSFORMATION FUNCTION (START)         *****
		//***************************************************************** 
		 public void L0_Func__mainMOLAfunction () throws L0_Var_2_Exception {
		     // The constant -1 matches no case, so the default branch always runs.
		     switch (-1) {
		     case -2:
		         break;
			default:

				// Must come first, because the transformation methods read and adjust the indent
				// level and prefix it sets.
				this.self.L0_Func__initializeMOLAtransformation();
			   	// Runs the outer loop over root graphs, which calls the counting method once per
			   	// graph.
			   	this.self.L0_Func_p2_2_1_m_2_2_1();
			   	this.self.L0_Func__finalizeMOLAtransformation();
				break;
			} //switch
			}  // _mainMOLAfunction ()
	
		//*****************************************************************                
		//*****  START      MAIN TRANSFORMATION FUNCTION (END)           *****
		//***************************************************************** 
	public p2_2_1(final ILxModelRepository repo) {
		// Stored first, because the helpers built below are given this repository.
		this.repo = repo;
		// Set before HW is built, because HW receives self.
		self = this;
		// Created before any method can run; holds the indent level and prefix string the trace
		// code uses.
		globalVars = new L0_GlobalVars(this.repo); 
		StdLib_2 = new StdLib(this.repo); 
		// Helper for trace file writes, timers and instance ids.
		UserCodePlaceHolder = new UserCodePlaceHolder(this.repo);
		HW = new HW(self);
	 }
}
