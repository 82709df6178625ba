public class ContourPlot {}
