package ch.zenreren.puzzle.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Reads a {@link StatisticType} from its name in JSON, in any case ("time", "TIME").
 */
public class StatisticTypeConverter implements JsonDeserializer<StatisticType> {
    @Override
    public StatisticType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return StatisticType.valueOf(json.getAsString().toUpperCase(Locale.ROOT));
    }
}
