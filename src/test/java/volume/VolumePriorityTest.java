package volume;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VolumePriorityTest {

    // tags_table keeps the level as its name; rows already stored and the column default 'MEDIUM'
    // must read back.
    @Test
    public void storedNamesReadBack() {
        for (String stored : new String[] {"LOW", "MEDIUM", "HIGH"}) {
            assertEquals(stored, VolumePriority.valueOf(stored).name());
        }
        assertEquals(VolumePriority.MEDIUM, VolumePriority.valueOf("MEDIUM"));
    }
}
