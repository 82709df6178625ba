public class vplot {}
