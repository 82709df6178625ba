// p(x) = 1 --------------------------------------
class px extends f_x { 
@Override
public double func( double x ) {
// Returns 1.0 for every x; the argument is ignored.
return 1.0;
}
}
