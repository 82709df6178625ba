/**
 * Holds a MonomialFunction created anew for each instance; the constructor does nothing more.
 */
class functiondefiner {

	MonomialFunction definedFunction = new MonomialFunction();
	
	public functiondefiner () {
	}

	}
