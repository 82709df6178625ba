public class Plot2D2 {}
