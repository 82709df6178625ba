// ez is SolverFacade under a short name
class ez extends SolverFacade {
}
