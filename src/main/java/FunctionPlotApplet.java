public class FunctionPlotApplet {}
