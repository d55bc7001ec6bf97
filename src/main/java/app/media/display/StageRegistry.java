package app.media.display;

/**
 * What the IdleStage classes and ReadyStateHelper call. Nothing tells what the eleven stages stand
 * for, so each gives only its own name.
 */
public final class StageRegistry {

    private StageRegistry() {
    }

    /**
     * Provides the value of one stage.
     */
    public interface StageContract {
        Object provide();
    }

    public static final class Stages {

        private Stages() {
        }

        public static Object stageOne() {
            return "stageOne";
        }

        public static Object stageTwo() {
            return "stageTwo";
        }

        public static Object stageThree() {
            return "stageThree";
        }

        public static Object stageFour() {
            return "stageFour";
        }

        public static Object stageFive() {
            return "stageFive";
        }

        public static Object stageSix() {
            return "stageSix";
        }

        public static Object stageSeven() {
            return "stageSeven";
        }

        public static Object stageEight() {
            return "stageEight";
        }

        public static Object stageNine() {
            return "stageNine";
        }

        public static Object stageTen() {
            return "stageTen";
        }

        public static Object stageEleven() {
            return "stageEleven";
        }
    }

    /**
     * The sum of the two.
     */
    public static float combine(float left, float right) {
        return left + right;
    }
}
