/*
 * Contract for an execution state holding a record and a context, linked to a parent, with flag
 * tests and three flag values.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.context.ExecutionContext;
import fr.pcsoft.wdjava.database.hf.HFRecord;

public interface ExecutionState {

	int FLAG_SET = 1;
	int FLAG_UNSET = -1;
	int FLAG_NONE = 0;
	
	void clear() ;
	
	void setRecord( HFRecord pRecord );
	
	boolean hasFlag( int pFlag ) ;
	
	ExecutionState getParent() ;

	<T extends HFRecord> T getRecord();
	
	ExecutionContext getContext() ;  
}
