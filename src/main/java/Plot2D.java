public class Plot2D {}
