public class Plot {}
