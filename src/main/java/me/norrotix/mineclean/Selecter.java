/*
 * Lists the command options and cleaning categories, each holding a description and a usage label
 * for help output. get turns a typed flag name into a constant, falling back to HELP.
 */
package me.norrotix.mineclean;

public enum Selecter {

    HELP(
            "Показывает информацию по указанной переменной.",
            "help=[тип]"),
    ALL(
            "Очищает все миры.",
            "Всё"),
    DEBUG(
            "Включает режим отладки.",
            "Отладка"),
    BROADCAST(
            "Показывает объекты, которые были очищены.",
            "Объявить"),
    INFO(
            "Выводит информацию о мире.",
            "Информация"),
    DETAIL(
            "Показывает детали очистки.",
            "Детально"),
    FORCE(
            "Принудительная очистка ВСЕХ объектов.",
            "Принудительно"),
    VEHICLE(
            "Убирает все транспортные средства.",
            "Оседланные"),
    PAINTING(
            "Убирает все картины.",
            "Картины"),
    MONSTER(
            "Убирает всех монстров.",
            "Монстры"),
    ANIMAL(
            "Убирает всех животных.",
            "Животные"),
    WATERMOB(
            "Убирает всех водных монстров.",
            "Водные мобы"),
    GOLEM(
            "Убирает големов.",
            "Големы"),
    PET(
            "Убирает прирученных животных.",
            "Прирученные"),
    VILLAGER(
            "Убирает жителей деревень.",
            "Жители"),
    ITEM(
            "Убирает объекты старше 60 секунд.",
            "Дроп"),
    RADIUS(
            "Очищает объекты в опледелённом радиусе вокруг игрока.",
            "Радиус=[число]");
    /**
     * Set once per constant by the constructor and read through desc() and usage().
     */
    private String desc, usage;

    Selecter(String desc, String usage) {
        this.desc = desc;
        this.usage = usage;
    }

    public String desc() {
        return desc;
    }

    public String usage() {
        return usage;
    }

    /**
     * Compares the flag against each constant's name, ignoring case, so "item" and "ITEM" both
     * give ITEM. An unmatched or null flag such as "items" returns HELP rather than null, so
     * callers always get a constant.
     */
    public static Selecter get(String flag) {
        for (Selecter f : values()) {
            if (f.name().equalsIgnoreCase(flag)) {
                return f;
            }
        }
        return HELP;
    }
}
